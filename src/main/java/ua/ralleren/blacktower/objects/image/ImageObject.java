/*
 * Shows image data as a fixed-size panel. reload picks the icon, or a placeholder when there is
 * none, and sets one size used as minimum, preferred and maximum, so layouts never stretch it.
 */
package ua.ralleren.blacktower.objects.image;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;

import ua.ralleren.blacktower.EmbededObject;
import ua.ralleren.blacktower.ObjectData;
import ua.ralleren.util.GuiUtils;

public class ImageObject extends EmbededObject {

	protected ImageData data;

	protected Dimension size;
	protected ImageIcon icon;

	public ImageObject(ImageData data){
		this.data = data;
		setupUI();
	}

	public ObjectData getData() {
		return data;
	}

	public void setupUI() {
		reload();
	}

	/**
	 * A missing file, or one with no bytes (as for a resource that was not found), shows a 50x50
	 * placeholder.
	 */
	public void reload() {
		if(null != data.getImageFile() && null != data.getImageFile().getByteArray() && 0 != data.getImageFile().getByteArray().length){
			icon = data.getImageFile().getImage();
			size = new Dimension(icon.getIconWidth(),icon.getIconHeight());
		}else{
			size = new Dimension(50,50);
			icon = GuiUtils.getImage("no-image.png");
		}
		// The size may have changed, so the layout is redone before repainting.
		revalidate();
		repaint();
	}

	@Override
	public Dimension getMaximumSize() {
		return size;
	}

	@Override
	public Dimension getMinimumSize() {
		return size;
	}

	@Override
	public Dimension getPreferredSize() {
		return size;
	}

	@Override
	protected void paintComponent(Graphics g){
		if(icon==null)return;
		// Drawn unscaled from the top-left corner, matching the size set in reload.
		g.drawImage(icon.getImage(), 0, 0, icon.getImageObserver());
	}

}
