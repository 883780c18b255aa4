/*
 * Builds the applet window: two exercise panels stacked in the center and, below them, a restart
 * button beside a read-only attempt counter. Each panel keeps a reference to the applet and, after
 * every check, calls back into showCheckMessage or showMessage and then incCounter. The restart
 * button clears both panels and zeroes the counter.
 */
import java.applet.Applet;
import java.awt.BorderLayout;

import javax.swing.JDialog;

public class EquationApplet extends Applet {
    private EquationPanelC panelC;
    private EquationPanelB panelB;
    /**
     * Checks made since start or the last restart; txtCount shows the same value.
     */
    private int count;
    private javax.swing.JTextField txtCount;
    private javax.swing.JPanel centerPanel;
    private javax.swing.JPanel bottomPanel;
    private javax.swing.JButton butRestart;
    private javax.swing.JLabel jLabel1;

    /**
     * Components must exist before the panels go into centerPanel, whose 2x1 grid puts panelC
     * above panelB.
     */
    public void init(){
        initComponents();
        panelC= new EquationPanelC(this);
        panelB= new EquationPanelB(this);
        centerPanel.add(panelC);
        centerPanel.add(panelB);
        count=0;
    }
    
    /**
     * Called after every check, including checks whose input could not be parsed.
     */
    public void incCounter(){
        count++;
        txtCount.setText(String.valueOf(count));
    }
    
    /**
     * A new dialog is built for each message; being modal, show blocks the caller until
     * MessagePanel's dialog is closed.
     */
    public void showMessage(String msg){
        
        JDialog dlg=new JDialog();
        dlg.setTitle("Multiplication Applet Message");
        dlg.getContentPane().setLayout(new BorderLayout());
        dlg.getContentPane().add(new MessagePanel(msg , dlg ), BorderLayout.CENTER);

        dlg.setBounds( 300 , 300  , 300  , 150  );
        dlg.setResizable( false  );
        dlg.setModal( true  );
        dlg.show();
    }
    
    public void showCheckMessage(boolean correct){
        // Only the verdict decides which of the two fixed messages is shown.
        if(correct) showMessage("ΣΩΣΤΟ");
        else showMessage("ΔΕΝ ΕΙΝΑΙ ΣΩΣΤΟ");
    }

    private void initComponents() {
        centerPanel = new javax.swing.JPanel();
        bottomPanel = new javax.swing.JPanel();
        butRestart = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        txtCount = new javax.swing.JTextField();

        setLayout(new java.awt.BorderLayout());

        centerPanel.setLayout(new java.awt.GridLayout(2, 1));

        add(centerPanel, java.awt.BorderLayout.CENTER);

        butRestart.setText("Από την αρχή");
        butRestart.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butRestartActionPerformed(evt);
            }
        });

        bottomPanel.add(butRestart);

        jLabel1.setText("      Αριθμός προσπαθειών :");
        bottomPanel.add(jLabel1);

        txtCount.setColumns(4);
        txtCount.setEditable(false);
        txtCount.setFont(new java.awt.Font("Dialog", 1, 12));
        txtCount.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtCount.setText("0");
        bottomPanel.add(txtCount);

        add(bottomPanel, java.awt.BorderLayout.SOUTH);
    }

    /**
     * Clears values and fields in both panels and the counter; the operator chosen in panelB is
     * kept, because its clear does not touch operation.
     */
    private void butRestartActionPerformed(java.awt.event.ActionEvent evt) {
        panelC.clear();
        panelB.clear();
        count=0;
        txtCount.setText(String.valueOf(count));
    }
}
