/*
 * Draws a black right-pointing arrow along the canvas's vertical middle with a 2-pixel
 * round-capped stroke, sizing it from the current width and height on every repaint.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class ArrowCanvasL extends Canvas {
    public void paint(Graphics g){
        
        int w=getWidth();
        int h=getHeight();
        Graphics2D g2 = (Graphics2D) g;
        g2.setStroke( new BasicStroke( 2.0f , BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER ) );
        g2.setColor(Color.black);

        g2.drawLine(2,h/2,w-2,h/2);
        // Each head stroke starts 6 pixels left of the tip and 4 pixels from the top or bottom
        // edge.
        g2.drawLine(w-8,4,w-2,h/2);
        g2.drawLine(w-8,h-4,w-2,h/2);
    }
}
