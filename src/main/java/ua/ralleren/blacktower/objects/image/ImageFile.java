/*
 * Keeps an image's name, raw bytes and decoded icon, plus one scaled preview cached for the last
 * requested size.
 */
package ua.ralleren.blacktower.objects.image;

import java.awt.Image;

import javax.swing.ImageIcon;

public class ImageFile {

	String file;
	ImageIcon image;
	ImageIcon preview;
	byte[] byteArray;
	
	int lastHeight;
	int lastWidth;

	public ImageFile(String file,byte[] b){
		this.file = file;
		byteArray = b;
		image = new ImageIcon(b);
	}

	public ImageIcon getPreview(int widht,int height){
		if(lastHeight == height && lastWidth == widht && null != preview)
			return preview;
		lastWidth = widht;
		int x=widht;
		lastHeight = height;
		int y=height;
		// Only the longer side is fixed, and -1 keeps the aspect ratio: a 200x100 image asked for
		// 50x50 becomes 50x25.
		if(image.getIconHeight()>image.getIconWidth())
			x = -1;
		else
			y = -1;
		return preview = new ImageIcon(image.getImage().getScaledInstance(x, y, Image.SCALE_SMOOTH));
	}

	public String getFileName(){
		return file;
	}

	public ImageIcon getImage(){
		return image;
	}

	@Override
	public String toString() {
		return "["+file+"]";
	}

	public byte[] getByteArray(){
		return byteArray;
	}
}
