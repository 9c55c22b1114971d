/*
 * Provides the interpreter function "getpixel". It reads the image pixel at x, y and returns its
 * palette index as text in a "VAR" node.
 */
package ua.raltenia.pig.Namespaces.PascalGraph;

import java.awt.Color;
import java.awt.image.BufferedImage;

import ua.raltenia.pig.interpretator.Function;
import ua.raltenia.pig.interpretator.Node;
import ua.raltenia.pig.interpretator.VirtualMachine;

public class GetPixel extends Function {

	BufferedImage paintImage;
	Color[] colormap;
	
	public GetPixel(VirtualMachine v, Graph g) {
		super("getpixel", 2, v);
		
		paintImage=g.getPaintImage();
		colormap=g.getColormap();
	}
	
	@Override
	public Node exec(Node n) {
		
		return new Node("VAR", getPixel(Integer.valueOf(virtualMachine.calculate(n.arg[0]).getValue()), 
				Integer.valueOf(virtualMachine.calculate(n.arg[1]).getValue()))+"");
	}
	
	private int getPixel(int x, int y) {
		int c = paintImage.getRGB(x, y);
		int i=0;
		while (c!=colormap[i].getRGB() && i<15) i++;
		return i;
	}
}
