/*
 * Displays an off-screen image that other code draws into; the panel asks for exactly the image's
 * size and copies the image to its origin on every paint.
 */
package ua.raltenia.pig.GUI;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class VgaPanel extends JPanel {
	BufferedImage paintLayer;
	Graphics2D screen;
	
	public VgaPanel(BufferedImage pL) {
		paintLayer = pL;
		setPreferredSize(new Dimension(pL.getWidth(),pL.getHeight()));
	}

	public BufferedImage getPaintLayer() {
		return paintLayer;
	}

	public void setPaintLayer(BufferedImage paintLayer) {
		this.paintLayer = paintLayer;
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		screen = (Graphics2D) g;
		screen.drawImage(paintLayer, null, 0, 0);		
	}
	
	/**
	 * Erases the image itself, not the screen, so a repaint is still needed before the change
	 * shows.
	 */
	public void clear() {
		paintLayer.getGraphics().clearRect(0, 0, paintLayer.getWidth(), paintLayer.getHeight());
	}

}
