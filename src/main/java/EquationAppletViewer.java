/**
 * Stands in for the applet host, which no longer runs: it creates the applet, calls init(), shows
 * it in a window and calls start(). Closing the window ends the program.
 */
public class EquationAppletViewer {

    public static void main(String[] args) {
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                EquationApplet applet = new EquationApplet();
                applet.init();
                javax.swing.JFrame frame = new javax.swing.JFrame("EquationApplet");
                frame.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
                frame.getContentPane().add(applet, java.awt.BorderLayout.CENTER);
                frame.setSize(420, 400);
                frame.setVisible(true);
                applet.start();
            }
        });
    }
}
