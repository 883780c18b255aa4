/**
 * Body of the modal dialog that EquationApplet.showMessage opens: the message in the middle and a
 * button that closes the dialog, so that show() returns to the caller.
 */
public class MessagePanel extends javax.swing.JPanel {
    private javax.swing.JDialog dlg;
    private javax.swing.JLabel lblMessage;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JButton butOk;

    public MessagePanel(String msg, javax.swing.JDialog dlg) {
        this.dlg = dlg;
        initComponents();
        lblMessage.setText(msg);
    }

    private void initComponents() {
        lblMessage = new javax.swing.JLabel();
        buttonPanel = new javax.swing.JPanel();
        butOk = new javax.swing.JButton();

        setLayout(new java.awt.BorderLayout());

        lblMessage.setFont(new java.awt.Font("Dialog", 1, 18));
        lblMessage.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        add(lblMessage, java.awt.BorderLayout.CENTER);

        butOk.setText("Εντάξει");
        butOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butOkActionPerformed(evt);
            }
        });

        buttonPanel.add(butOk);

        add(buttonPanel, java.awt.BorderLayout.SOUTH);
    }

    private void butOkActionPerformed(java.awt.event.ActionEvent evt) {
        dlg.dispose();
    }
}
