/**
 * Poses an addition exercise: A and B stacked on the left, a large brace joining them, and the
 * result on the right. No control here changes operation, so every check tests whether A plus B
 * equals R. The check button parses the three fields, accepting a decimal comma or a fraction,
 * writes back the normalized text, has the applet show the verdict and counts the attempt even
 * when parsing fails.
 */
public class EquationPanelC extends javax.swing.JPanel {
    private EquationApplet applet;
    public Equation equation=new Equation();
    /**
     * Stays ADD; nothing in this class reassigns it.
     */
    private byte operation;
    private javax.swing.JButton butCheck;
    private javax.swing.JTextField txtValB;
    private javax.swing.JTextField txtValA;
    private javax.swing.JTextField txtValResult;
    private javax.swing.JLabel jLabel1;
    
    public EquationPanelC(EquationApplet applet) {
        this.applet = applet;
        operation=Equation.ADD;
        initComponents();
    }
    
    /**
     * Only values and texts are reset; with no operator controls there is nothing else to restore.
     */
    public void clear(){
        equation.clear();
        txtValA.setText("0");
        txtValB.setText("0");
        txtValResult.setText("0");
    }
    
    private void initComponents() {
        txtValA = new javax.swing.JTextField();
        txtValB = new javax.swing.JTextField();
        butCheck = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        txtValResult = new javax.swing.JTextField();

        // With no layout manager, each child is placed by the absolute setBounds call after its
        // add.
        setLayout(null);

        setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)));
        txtValA.setBackground(new java.awt.Color(0, 255, 0));
        txtValA.setFont(new java.awt.Font("Dialog", 1, 14));
        txtValA.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtValA.setText("0");
        add(txtValA);
        txtValA.setBounds(50, 10, 90, 40);

        txtValB.setBackground(new java.awt.Color(255, 0, 0));
        txtValB.setFont(new java.awt.Font("Dialog", 1, 14));
        txtValB.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtValB.setText("0");
        add(txtValB);
        txtValB.setBounds(50, 60, 90, 40);

        butCheck.setText("Έλεγχος");
        butCheck.setMargin(new java.awt.Insets(2, 2, 2, 2));
        butCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butCheckActionPerformed(evt);
            }
        });

        add(butCheck);
        butCheck.setBounds(120, 120, 90, 26);

        // The 48-point brace, 80 pixels tall, spans both operand fields at y 10 to 100 and points
        // toward the result.
        jLabel1.setFont(new java.awt.Font("Dialog", 1, 48));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("}");
        jLabel1.setToolTipText("Βάζω μαζί");
        add(jLabel1);
        jLabel1.setBounds(150, 10, 30, 80);

        txtValResult.setBackground(new java.awt.Color(0, 102, 255));
        txtValResult.setFont(new java.awt.Font("Dialog", 1, 14));
        txtValResult.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtValResult.setText("0");
        add(txtValResult);
        txtValResult.setBounds(190, 30, 90, 50);
    }

    /**
     * Parses A, then B, then the result; a NumberFormatException from any field skips the rest and
     * the verdict, and equation keeps whatever values were set before the failure.
     */
    private void butCheckActionPerformed(java.awt.event.ActionEvent evt) {
        String text;
        String[] parts;
        try{
            text=txtValA.getText();
            text=text.replace(',', '.');
            // a value may also be entered as a fraction such as 3/4
            if(text.matches(" *[+,-]?[0-9]+(\\.[0-9]+)? */ *[+,-]?[0-9]+(\\.[0-9]+)? *") ) {
                parts=text.split("/");
                // Splitting " 3 / 4 " gives " 3 " and " 4 "; Double parsing trims the spaces, so A
                // becomes 0.75. A zero denominator gives Infinity or NaN, not an exception.
                equation.setA( new Double(parts[0])/new Double(parts[1]) );
            }
            else{
                // Other text goes straight to Double parsing; empty text or letters throw
                // NumberFormatException into the catch.
                equation.setA( new Double(text) );
            }
            txtValA.setText(text);

            text=txtValB.getText();
            text=text.replace(',', '.');
            if(text.matches(" *[+,-]?[0-9]+(\\.[0-9]+)? */ *[+,-]?[0-9]+(\\.[0-9]+)? *") ) {
                parts=text.split("/");
                equation.setB( new Double(parts[0])/new Double(parts[1]) );
            }
            else{
                equation.setB( new Double(text) );
            }
            txtValB.setText(text);

            text=txtValResult.getText();
            text=text.replace(',', '.');
            if(text.matches(" *[+,-]?[0-9]+(\\.[0-9]+)? */ *[+,-]?[0-9]+(\\.[0-9]+)? *") ) {
                parts=text.split("/");
                equation.setR( new Double(parts[0])/new Double(parts[1]) );
            }
            else{
                equation.setR( new Double(text) );
            }
            txtValResult.setText(text);
            
            // Exact comparison: A=0.1, B=0.2 and a typed result of 0.3 is reported wrong, because
            // the double sum is slightly above 0.3.
            applet.showCheckMessage(equation.isCorrect(operation));
        }
        catch(NumberFormatException fmt){
            applet.showMessage("Λάθος αριθμοί");
        }
        // Outside the try, so a check with unparsable input still counts as an attempt.
        applet.incCounter();
    }
}
