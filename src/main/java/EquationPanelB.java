/*
 * Presents an equation whose second operand sits in an OvalPanel above a row of four operator
 * toggles and a drawn arrow, with A on the left and the result on the right. Selecting a toggle
 * sets operation, starting at ADD to match the preselected plus button. The check button parses A,
 * the oval's text and the result into equation, tests them with the current operation, reports
 * through the applet and counts the attempt even when parsing fails. Clearing resets values and
 * texts but keeps the chosen operator.
 */
import java.awt.BorderLayout;

public class EquationPanelB extends javax.swing.JPanel {
    private EquationApplet applet;
    public Equation equation=new Equation();
    private byte operation;
    private javax.swing.JToggleButton butSub;
    private javax.swing.JPanel arrowPanel;
    private javax.swing.JToggleButton butAdd;
    private javax.swing.JToggleButton butDiv;
    private javax.swing.JTextField txtValA;
    private javax.swing.ButtonGroup groupOperators;
    private javax.swing.JTextField txtValResult;
    private javax.swing.JButton butCheck;
    private javax.swing.JToggleButton butMul;
    /**
     * Read and written through getText and setText like a text field, so the check handler treats
     * it the same way as the other two inputs.
     */
    private OvalPanel valB;
    
    public EquationPanelB(EquationApplet applet) {
        this.applet = applet;
        // Set before initComponents so it agrees with butAdd, which is created already selected.
        operation=Equation.ADD;
        initComponents();
        
        // Must follow initComponents, which creates arrowPanel; the BorderLayout center makes the
        // canvas fill the whole 120x20 strip.
        arrowPanel.add(new ArrowCanvasL(),BorderLayout.CENTER);
    }
    
    public void clear(){
        equation.clear();
        txtValA.setText("0");
        valB.setText("0");
        txtValResult.setText("0");
    }

    private void initComponents() {
        groupOperators = new javax.swing.ButtonGroup();
        txtValA = new javax.swing.JTextField();
        butAdd = new javax.swing.JToggleButton();
        butSub = new javax.swing.JToggleButton();
        butMul = new javax.swing.JToggleButton();
        butDiv = new javax.swing.JToggleButton();
        txtValResult = new javax.swing.JTextField();
        butCheck = new javax.swing.JButton();
        arrowPanel = new javax.swing.JPanel();
        valB = new OvalPanel();

        // With no layout manager, each child is placed by the absolute setBounds call after its
        // add.
        setLayout(null);

        setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)));
        txtValA.setBackground(new java.awt.Color(0, 255, 0));
        txtValA.setFont(new java.awt.Font("Dialog", 1, 14));
        txtValA.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtValA.setText("0");
        add(txtValA);
        txtValA.setBounds(20, 40, 70, 60);

        butAdd.setFont(new java.awt.Font("Dialog", 1, 14));
        butAdd.setSelected(true);
        butAdd.setText("+");
        // Grouping makes the four toggles mutually exclusive, so only one operator is selected at
        // a time.
        groupOperators.add(butAdd);
        butAdd.setMargin(new java.awt.Insets(2, 2, 2, 2));
        // Change listeners also fire on deselection and rollover, so each handler checks
        // isSelected before writing operation.
        butAdd.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                butAddStateChanged(evt);
            }
        });

        add(butAdd);
        // The four toggles sit side by side at y 60 to 80, each 20 pixels wide, between x 120 and
        // 200.
        butAdd.setBounds(120, 60, 20, 20);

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
        butSub.setBounds(140, 60, 20, 20);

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
        butMul.setBounds(160, 60, 20, 20);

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
        butDiv.setBounds(180, 60, 20, 20);

        txtValResult.setBackground(new java.awt.Color(0, 102, 255));
        txtValResult.setFont(new java.awt.Font("Dialog", 1, 14));
        txtValResult.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtValResult.setText("0");
        add(txtValResult);
        txtValResult.setBounds(230, 40, 70, 60);

        butCheck.setText("Έλεγχος");
        butCheck.setMargin(new java.awt.Insets(2, 2, 2, 2));
        butCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butCheckActionPerformed(evt);
            }
        });

        add(butCheck);
        butCheck.setBounds(120, 120, 90, 26);

        arrowPanel.setLayout(new java.awt.BorderLayout());

        arrowPanel.setBackground(new java.awt.Color(204, 204, 204));
        arrowPanel.setMinimumSize(new java.awt.Dimension(100, 20));
        arrowPanel.setPreferredSize(new java.awt.Dimension(100, 20));
        add(arrowPanel);
        // Placed at y 80, directly under the operator row, so the arrow runs beneath the buttons
        // from A toward the result.
        arrowPanel.setBounds(100, 80, 120, 20);

        // Gets the same grey as arrowPanel and the red used for the B field in the other panels.
        valB.setBColor(new java.awt.Color(204, 204, 204));
        valB.setFColor(new java.awt.Color(255, 0, 0));
        add(valB);
        valB.setBounds(100, 10, 120, 50);

    }

    /**
     * Parses A, then the oval's text, then the result; a NumberFormatException from any of them
     * skips the rest and the verdict, leaving equation with whatever values were set before the
     * failure.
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
                // spaces, so A becomes 0.75. A zero denominator gives Infinity or NaN, not an
                // exception.
                parts=text.split("/");
                equation.setA( new Double(parts[0])/new Double(parts[1]) );
            }
            else{
                // Other text goes straight to Double parsing; forms like 1e3 are accepted, while
                // empty text or letters throw NumberFormatException into the catch.
                equation.setA( new Double(text) );
            }
            txtValA.setText(text);

            text=valB.getText();
            text=text.replace(',', '.');
            if(text.matches(" *[+,-]?[0-9]+(\\.[0-9]+)? */ *[+,-]?[0-9]+(\\.[0-9]+)? *") ) {
                parts=text.split("/");
                equation.setB( new Double(parts[0])/new Double(parts[1]) );
            }
            else{
                equation.setB( new Double(text) );
            }
            // The oval shows the comma-normalized text, so 2,5 reads 2.5 after a successful parse.
            valB.setText(text);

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

            // Exact comparison: A=1, B=3 with division and a typed result of 0.333 is reported
            // wrong.
            applet.showCheckMessage(equation.isCorrect(operation));
        }
        catch(NumberFormatException fmt){
            applet.showMessage("Λάθος αριθμοί");
        }
        // Outside the try, so a check with unparsable input still counts as an attempt.
        applet.incCounter();
    }
    
    /**
     * Pressing another toggle deselects this one; that event fails the check and leaves the new
     * code in place.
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


}
