/**
 * Lets the user type A, choose one of four operators, type B and a result, then press the check
 * button to have the applet report whether the equation holds. The four toggle buttons share one
 * group, and their listeners keep operation in step with whichever is selected, starting at ADD to
 * match the preselected plus button. A check parses the three fields into equation, writes the
 * normalized text back, asks the applet to show the verdict and then bumps the attempt counter
 * whether parsing succeeded or not. Clearing resets the equation and fields but keeps the chosen
 * operator.
 */
public class EquationPanelA extends javax.swing.JPanel {
    private EquationApplet applet;
    /**
     * The check handler writes A, B and R into this shared object just before testing it.
     */
    public Equation equation=new Equation();
    /**
     * Holds one of the Equation codes; only the operator button listeners change it.
     */
    private byte operation;
    private javax.swing.JToggleButton butSub;
    private javax.swing.JToggleButton butAdd;
    private javax.swing.JTextField txtValB;
    private javax.swing.JTextField txtValA;
    private javax.swing.JToggleButton butDiv;
    private javax.swing.ButtonGroup groupOperators;
    private javax.swing.JTextField txtValResult;
    private javax.swing.JButton butCheck;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JToggleButton butMul;
    
    public EquationPanelA(EquationApplet applet) {
        this.applet = applet;
        // Set before the buttons exist so it agrees with butAdd, which initComponents creates
        // already selected.
        operation=Equation.ADD;
        initComponents();
    }
    
    public void clear(){
        equation.clear();
        txtValA.setText("0");
        txtValB.setText("0");
        txtValResult.setText("0");
    }

    private void initComponents() {
        groupOperators = new javax.swing.ButtonGroup();
        txtValA = new javax.swing.JTextField();
        butAdd = new javax.swing.JToggleButton();
        butSub = new javax.swing.JToggleButton();
        butMul = new javax.swing.JToggleButton();
        butDiv = new javax.swing.JToggleButton();
        txtValB = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        txtValResult = new javax.swing.JTextField();
        butCheck = new javax.swing.JButton();

        // With no layout manager, every child is placed by the absolute setBounds call that
        // follows its add.
        setLayout(null);

        setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)));
        txtValA.setBackground(new java.awt.Color(51, 255, 0));
        txtValA.setFont(new java.awt.Font("Dialog", 1, 14));
        txtValA.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtValA.setText("0");
        add(txtValA);
        txtValA.setBounds(20, 30, 70, 60);

        butAdd.setFont(new java.awt.Font("Dialog", 1, 14));
        butAdd.setSelected(true);
        butAdd.setText("+");
        // Grouping makes the four toggles mutually exclusive, so selecting one deselects the
        // others.
        groupOperators.add(butAdd);
        butAdd.setMargin(new java.awt.Insets(2, 2, 2, 2));
        // A change listener also fires on deselection and rollover, so each handler checks
        // isSelected before writing operation.
        butAdd.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                butAddStateChanged(evt);
            }
        });

        add(butAdd);
        butAdd.setBounds(100, 20, 20, 20);

        butSub.setFont(new java.awt.Font("Dialog", 1, 14));
        butSub.setText("-");
        groupOperators.add(butSub);
        butSub.setMargin(new java.awt.Insets(2, 2, 2, 2));
        butSub.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                butSubStateChanged(evt);
            }
        });

        add(butSub);
        butSub.setBounds(100, 40, 20, 20);

        butMul.setFont(new java.awt.Font("Dialog", 1, 14));
        butMul.setText("X");
        groupOperators.add(butMul);
        butMul.setMargin(new java.awt.Insets(2, 2, 2, 2));
        butMul.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                butMulStateChanged(evt);
            }
        });

        add(butMul);
        butMul.setBounds(100, 60, 20, 20);

        butDiv.setFont(new java.awt.Font("Dialog", 1, 14));
        butDiv.setText(":");
        groupOperators.add(butDiv);
        butDiv.setMargin(new java.awt.Insets(2, 2, 2, 2));
        butDiv.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                butDivStateChanged(evt);
            }
        });

        add(butDiv);
        butDiv.setBounds(100, 80, 20, 20);

        txtValB.setBackground(new java.awt.Color(255, 0, 0));
        txtValB.setFont(new java.awt.Font("Dialog", 1, 14));
        txtValB.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtValB.setText("0");
        add(txtValB);
        txtValB.setBounds(130, 30, 70, 60);

        jLabel1.setFont(new java.awt.Font("Dialog", 1, 18));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("=");
        add(jLabel1);
        jLabel1.setBounds(200, 50, 30, 16);

        txtValResult.setBackground(new java.awt.Color(0, 102, 255));
        txtValResult.setFont(new java.awt.Font("Dialog", 1, 14));
        txtValResult.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtValResult.setText("0");
        add(txtValResult);
        txtValResult.setBounds(230, 30, 70, 60);

        butCheck.setText("Έλεγχος");
        butCheck.setMargin(new java.awt.Insets(2, 2, 2, 2));
        butCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butCheckActionPerformed(evt);
            }
        });

        add(butCheck);
        butCheck.setBounds(120, 120, 90, 26);

    }

    /**
     * When another toggle is pressed, this one's deselection event fails the check and leaves the
     * new code in place.
     */
    private void butDivStateChanged(javax.swing.event.ChangeEvent evt) {
        if(butDiv.isSelected()) operation=Equation.DIV;
    }

    private void butMulStateChanged(javax.swing.event.ChangeEvent evt) {
        if(butMul.isSelected()) operation=Equation.MUL;
    }

    private void butSubStateChanged(javax.swing.event.ChangeEvent evt) {
        if(butSub.isSelected()) operation=Equation.SUB;
    }

    private void butAddStateChanged(javax.swing.event.ChangeEvent evt) {
        if(butAdd.isSelected()) operation=Equation.ADD;
    }

    /**
     * Parses A, then B, then the result; a NumberFormatException from any field skips the
     * remaining fields and the verdict, and equation keeps whatever was set before the failure.
     */
    private void butCheckActionPerformed(java.awt.event.ActionEvent evt) {
        String text;
        String[] parts;
        try{
            text=txtValA.getText();
            // Accepts a decimal comma, so 2,5 is read as 2.5.
            text=text.replace(',', '.');
            // a value may also be entered as a fraction such as 3/4
            if(text.matches(" *[+,-]?[0-9]+(\\.[0-9]+)? */ *[+,-]?[0-9]+(\\.[0-9]+)? *") ) {
                // Splitting " 3 / 4 " gives " 3 " and " 4 "; Double parsing trims surrounding
                // spaces, so A becomes 0.75. A zero denominator yields Infinity or NaN instead of
                // an exception.
                parts=text.split("/");
                equation.setA( new Double(parts[0])/new Double(parts[1]) );
            }
            else{
                // Any other text goes straight to Double parsing: forms like 1e3 are also
                // accepted, while empty text or letters throw NumberFormatException into the
                // catch.
                equation.setA( new Double(text) );
            }
            // Shows the comma-normalized text, so 2,5 reads 2.5 after a successful parse.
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
            
            // The test is exact, so A=1, B=3 with division and a typed result of 0.333 is reported
            // wrong.
            applet.showCheckMessage(equation.isCorrect(operation));
        }
        catch(NumberFormatException fmt){
            applet.showMessage("Λάθος αριθμοί");
        }
        // Outside the try, so an attempt with unparsable input still counts.
        applet.incCounter();
    }

}
