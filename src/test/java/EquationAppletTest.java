/*
 * Builds an initialised EquationApplet on the Swing event thread and drives its panels through
 * small helpers: type fills a panel's text fields in tree order, click presses a button on that
 * thread, and check presses the verdict button, then finds, reads and closes the modal dialog it
 * opens. Every Swing read or write goes through onEdt, so the test thread only waits. The helpers
 * find components by walking the tree, so field indexes follow the order the panels added them,
 * and counter takes the last field of the applet as the check counter.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives the applet as init() joins it, on the Swing event thread: real clicks, and the real modal
 * verdict dialog, read and then closed with its MessagePanel button.
 */
public class EquationAppletTest {
    private EquationApplet applet;

    @Before
    public void setUp() throws Exception {
        applet = onEdt(() -> {
            EquationApplet created = new EquationApplet();
            created.init();
            return created;
        });
    }

    @Test
    public void topPanelChecksTheSum() throws Exception {
        EquationPanelC panel = all(applet, EquationPanelC.class).get(0);
        type(panel, "2", "3", "5");
        assertEquals("ΣΩΣΤΟ", check(panel));
        // After one check the counter reads 1.
        assertEquals("1", counter(applet));
        type(panel, "2", "3", "6");
        assertEquals("ΔΕΝ ΕΙΝΑΙ ΣΩΣΤΟ", check(panel));
        // An empty first field is rejected, yet the counter still reaches 3, so the test expects
        // rejected input to be counted too.
        type(panel, "", "3", "3");
        assertEquals("Λάθος αριθμοί", check(panel));
        assertEquals("3", counter(applet));
    }

    @Test
    public void bottomPanelFollowsThePickedOperator() throws Exception {
        EquationPanelB panel = all(applet, EquationPanelB.class).get(0);
        // With X picked, 3 × 4 = 12 is right and 3 × 4 = 7 is not.
        click(button(panel, "X"));
        type(panel, "3", "12", "4"); // A, the result, then B in the oval
        assertEquals("ΣΩΣΤΟ", check(panel));
        type(panel, "3", "7", "4");
        assertEquals("ΔΕΝ ΕΙΝΑΙ ΣΩΣΤΟ", check(panel));
    }

    @Test
    public void restartZeroesFieldsAndCounterButKeepsTheOperator() throws Exception {
        EquationPanelC top = all(applet, EquationPanelC.class).get(0);
        EquationPanelB bottom = all(applet, EquationPanelB.class).get(0);
        click(button(bottom, ":"));
        type(top, "1", "2", "3");
        type(bottom, "8", "4", "2");
        check(top);
        click(button(applet, "Από την αρχή"));
        for (JTextField field : all(applet, JTextField.class)) { // both panels and the counter
            assertEquals("0", field.getText());
        }
        assertTrue(button(bottom, ":").isSelected());
    }

    @Test
    public void panelAChecksThePickedOperator() throws Exception {
        // Built on its own rather than found in the applet, but given the applet, whose counter
        // the test then expects to rise to 1.
        EquationPanelA panel = onEdt(() -> new EquationPanelA(applet));
        click(button(panel, "-"));
        type(panel, "5", "3", "2");
        assertEquals("ΣΩΣΤΟ", check(panel));
        assertEquals("1", counter(applet));
    }

    @Test
    public void checkReadsCommaAndFractionAndRejectsText() throws Exception {
        EquationPanelC panel = all(applet, EquationPanelC.class).get(0);
        // 1.5 + 3/4 = 2.25 is accepted, and the comma field is expected to be rewritten as 1.5.
        type(panel, "1,5", "3/4", "2,25");
        assertEquals("ΣΩΣΤΟ", check(panel));
        assertEquals("1.5", all(panel, JTextField.class).get(0).getText());
        type(panel, "2", "abc", "2");
        assertEquals("Λάθος αριθμοί", check(panel));
    }

    @Test
    public void viewerShowsTheInitialisedApplet() throws Exception {
        // main only queues its work with invokeLater and returns, so the frame is found by
        // polling.
        EquationAppletViewer.main(new String[0]);
        JFrame frame = showing(JFrame.class);
        try {
            EquationApplet shown = all(frame, EquationApplet.class).get(0);
            assertEquals(1, all(shown, EquationPanelC.class).size());
            assertEquals(1, all(shown, EquationPanelB.class).size());
            assertEquals("0", counter(shown));
        } finally {
            onEdt(() -> { frame.dispose(); return null; });
        }
    }

    /** Presses the panel's check button, reads the verdict dialog and closes it; returns its text. */
    private static String check(Container panel) throws Exception {
        AbstractButton button = button(panel, "Έλεγχος");
        // Queued rather than run with invokeAndWait, because the handler blocks inside the modal
        // dialog until it is closed, and waiting for it here would hang the test.
        SwingUtilities.invokeLater(button::doClick);
        // Polls until the dialog is showing, then reads its MessagePanel.
        MessagePanel message = all(showing(JDialog.class), MessagePanel.class).get(0);
        String text = onEdt(() -> all(message, JLabel.class).get(0).getText());
        click(all(message, AbstractButton.class).get(0));
        onEdt(() -> null); // the closed dialog's show() has returned and the handler has ended
        return text;
    }

    private static void type(Container panel, String... values) throws Exception {
        onEdt(() -> {
            List<JTextField> fields = all(panel, JTextField.class);
            for (int i = 0; i < values.length; i++) {
                fields.get(i).setText(values[i]);
            }
            return null;
        });
    }

    private static String counter(EquationApplet applet) throws Exception {
        return onEdt(() -> {
            List<JTextField> fields = all(applet, JTextField.class);
            // The counter is expected to be the last text field in the applet's tree.
            return fields.get(fields.size() - 1).getText();
        });
    }

    private static void click(AbstractButton button) throws Exception {
        onEdt(() -> { button.doClick(); return null; });
    }

    private static AbstractButton button(Container root, String text) {
        for (AbstractButton button : all(root, AbstractButton.class)) {
            if (text.equals(button.getText())) return button;
        }
        throw new AssertionError("no button " + text);
    }

    private static <T extends Window> T showing(Class<T> type) throws Exception {
        // Up to 200 tries 50 ms apart, about ten seconds, before failing.
        for (int i = 0; i < 200; i++) {
            T window = onEdt(() -> {
                // Windows are listed and checked on the event thread, like every other Swing
                // access here.
                for (Window w : Window.getWindows()) {
                    if (type.isInstance(w) && w.isShowing()) return type.cast(w);
                }
                return null;
            });
            if (window != null) return window;
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    /** The components of root's tree of that type, in the order they were added. */
    private static <T> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) found.add(type.cast(child));
            // Children are searched before the next sibling, so matches come depth-first in the
            // order added.
            if (child instanceof Container) found.addAll(all((Container) child, type));
        }
        return found;
    }

    private static <T> T onEdt(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        SwingUtilities.invokeAndWait(future);
        // get rethrows any failure of the task, wrapped in an ExecutionException, on the test
        // thread.
        return future.get();
    }
}
