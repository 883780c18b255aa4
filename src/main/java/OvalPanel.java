/*
 * Draws a filled oval on a rectangular background, with an editable centered text field over it.
 * paint fills the whole panel with the background color, draws the oval across the same bounds,
 * then repaints each child so the field shows over the oval. The constructor and setFColor keep
 * the field's background equal to the oval color.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class OvalPanel extends JPanel {

    private Color bColor = Color.lightGray;
    private Color fColor = Color.yellow;

    public OvalPanel() {
        initComponents();
        // Replaces the literal yellow set in initComponents with fColor.
        text.setBackground(fColor);
    }

    private void initComponents() {

        text = new JTextField();

        // With no layout manager, the field keeps the fixed bounds set below.
        setLayout(null);

        setForeground(new Color(255, 255, 0));
        setMinimumSize(new Dimension(120, 50));

        text.setBackground(new Color(255, 255, 0));
        text.setFont(new Font("Dialog", 1, 14));
        text.setHorizontalAlignment(SwingConstants.CENTER);
        text.setText("0");
        text.setBorder(null);
        add(text);
        // At the 120x50 minimum size, 20+80+20 and 10+30+10 center the field; a larger panel
        // leaves it near the top left.
        text.setBounds(20, 10, 80, 30);
    }

    @Override
    public void paint(Graphics g) {

        int w = getWidth();
        int h = getHeight();

        g.setColor(bColor);

        g.fillRect(0, 0, w, h);

        g.setColor(fColor);

        g.fillOval(0, 0, w, h);

        Component[] comp = getComponents();
        for (int i = 0; i < comp.length; i++) {
            if (comp[i] != null) {
                comp[i].repaint();
            }
        }

    }

    public void setFColor(Color c) {
        // new Color(int) ignores the alpha in getRGB, so the stored color is always opaque.
        fColor = new Color(c.getRGB());
        text.setBackground(fColor);
    }

    public Color getFColor() {
        return new Color(fColor.getRGB());
    }

    public void setBColor(Color c) {
        bColor = new Color(c.getRGB());
    }

    public Color getBColor() {
        return new Color(bColor.getRGB());
    }

    public void setText(String s) {
        text.setText(s);
    }

    public String getText() {
        return text.getText();
    }

    private JTextField text;
}
