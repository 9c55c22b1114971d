/*
 * Holds the state the drawing functions share: the target image, one Graphics2D drawing into it,
 * the image size, a 16-colour palette, and the current colour and background indices.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Graph {
	private BufferedImage paintImage;
	private int maxX, maxY;
	private Graphics2D screen;
	private int color;
	private int background=0;
	private Color[] colormap;
	
	public Graph (BufferedImage pl) {
		// Only the index starts at 15. The Graphics2D keeps its own colour until setColor is
		// called.
		color=15;
		paintImage=pl;
		maxX=paintImage.getWidth();
		maxY=paintImage.getHeight();
		screen = (Graphics2D) paintImage.getGraphics();
		
		colormap = new Color[16];
    	for (int i = 0; i < 16; i++) {
    		// Bit 8 adds 127 to each channel, and bits 4, 2 and 1 add 128 to red, green and blue.
    		// Index 12 gives (255, 127, 127), and index 15 gives white.
    		int b = (i & 8) > 0 ? 127 : 0;
    		colormap[i]=new Color(b + (i & 4) * 32, b + (i & 2) * 64, b + (i & 1) * 128);
    	}
		
	}
	
	public BufferedImage getPaintImage() {
		return paintImage;
	}
	
	public int getMaxX() {
		return maxX;
	}
	
	public int getMaxY() {
		return maxY;
	}
	
	public Graphics2D getScreen() {
		return screen;
	}
	
	public Color[] getColormap() {
		return colormap;
	}
	
	public void setColor(int color) {
		// floorMod keeps the index in 0..15 for a negative value too.
		this.color = Math.floorMod(color, 16);
		screen.setColor(colormap[this.color]);
	}
	
	public int getColor() {
		return color;
	}
	
	public void setBackground(int color) {
		background=Math.floorMod(color, 16);
		screen.setBackground(colormap[background]);
	}
	
	public int getBackground() {
		return background;
	}
}
