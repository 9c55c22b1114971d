/*
 * Provides the interpreter function "floodfill". Starting from the seed x, y, it paints in the
 * current drawing colour until it meets pixels of the given border colour index. It reads pixels
 * from the shared image and draws through the shared Graphics2D, so its reads see its own earlier
 * strokes. Each seed gives one horizontal run, and the rows below and above that run are then
 * scanned for runs that are neither border nor fill colour, each of which is pushed as a new seed.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Stack;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class FloodFill extends Function {
	
	Graphics2D screen;
	int maxX;
	int maxY;
	BufferedImage paintImage;
	Color[] colormap;
	
	int colorRGB;
	int borderColorRGB;
	
	Color color;
	
	public FloodFill(VirtualMachine v, Graph g) {
		super("floodfill", 3, v);
		
		screen=g.getScreen();
		maxX=g.getMaxX();
		maxY=g.getMaxY();
		paintImage=g.getPaintImage();
		colormap=g.getColormap();
		color=colormap[g.getColor()];
	}
	
	@Override
	public Node exec(Node n) {
		
		Node[] args = n.getArgs();
		
		int x = Integer.valueOf(virtualMachine.calculate(args[0]).getValue());
		int y = Integer.valueOf(virtualMachine.calculate(args[1]).getValue());
		
		int borderColor = Integer.valueOf(virtualMachine.calculate(args[2]).getValue());
		
		floodFill(x, y, borderColor);
		
		return null;
	}
	
	
	// scanline fill; seed points are kept on the stack as x, y pairs
	private void floodFill(int x, int y, int borderColor) {
		// The border index is not wrapped, so it must lie in 0..15 or the palette lookup throws.
		borderColorRGB=colormap[borderColor].getRGB();
		// The fill colour is whatever the Graphics2D holds at call time, so a preceding putpixel
		// changes it.
		colorRGB=screen.getColor().getRGB();
		Stack<Integer> s = new Stack<>();
		
		s.push(x);
		s.push(y);
		
		while (!s.empty()) {
			// Pairs are pushed x then y, so y comes off first.
			int ytek = s.pop();
			int xtek = s.pop();
			int pcl = xtek;
			int pcr = xtek;
			
			// Stops on the border pixel or one step past the image edge, whichever comes first.
			while (pcl>=0 && paintImage.getRGB(pcl, ytek)!=borderColorRGB) {
				pcl--;
			}
			
			while (pcr<maxX && paintImage.getRGB(pcr, ytek)!=borderColorRGB) {
				pcr++;
			}
			
			// The pre-increment and pre-decrement step back inside the border pixels or the image
			// edges found by the two scans.
			screen.drawLine(++pcl, ytek, --pcr, ytek);
			
			int beg=pcl;
			int end=pcr;
			
			
			ytek++;
				
			if (ytek<maxY) {
				while (pcl<=pcr) {
					int pc=pcl;
					int currentColor;
					while ((currentColor=paintImage.getRGB(pc, ytek))!=borderColorRGB && 
							currentColor!=colorRGB && pc<pcr) {
						pc++;
					}
					
					if (pc!=pcl){
						// The seed is the last fillable pixel of the run. That is pc-1 when the
						// scan stopped on a border or filled pixel, and pc when it reached pcr on
						// a fillable one.
						int px = pc != pcr ? pc-1 : ((currentColor==borderColorRGB || 
								currentColor==colorRGB) ? pc-1 : pc);
						s.push(px);
						s.push(ytek);
					}
					
					pcl=pc;
					while (((currentColor=paintImage.getRGB(pc, ytek))==borderColorRGB || 
							currentColor==colorRGB) && 
							pc<pcr) {
						pc++;
					}
					
					// When the run is empty, step one pixel so the loop always advances.
					if (pc==pcl) pc++;
					pcl=pc;
				}
			}
			
			// ytek was moved one row down, so subtracting 2 gives the row above the drawn run.
			ytek=ytek-2;
			pcl=beg;
			pcr=end;
			if (ytek>=0) {
				while (pcl<=pcr) {
					int pc = pcl;
					int currentColor;
					while ((currentColor = paintImage.getRGB(pc, ytek))!=borderColorRGB && 
							currentColor!=colorRGB && pc<pcr) {
						pc++;
					}
					
					if (pc != pcl) {
						int px=pc != pcr ? pc-1 :((currentColor==borderColorRGB || 
								currentColor==colorRGB) ? pc-1 : pc);
						s.push(px);
						s.push(ytek);
					}
					
					pcl=pc;
					while (((currentColor = paintImage.getRGB(pc, ytek))==borderColorRGB || 
							currentColor==colorRGB)  && pc<pcr) {
						pc++;
					}
					if (pc==pcl)pc++;
					pcl=pc;
				}
			}
		}
	}
}
