package ua.ralleren.blacktower;

import javax.swing.JPanel;

/**
 * Panel that shows an ObjectData inside the text.
 */
public abstract class EmbededObject extends JPanel {

	public abstract ObjectData getData();

	public abstract void setupUI();

	public abstract void reload();
}
