/*
 * Base Swing panel for an embedded object that holds its data; the constructor stores the data
 * before calling setupUI, so subclass overrides of setupUI can already read it.
 */
package ua.ralleren.blacktower.objects;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.border.LineBorder;

import ua.ralleren.blacktower.EmbededObject;
import ua.ralleren.blacktower.ObjectData;

public class CommonObject extends EmbededObject {

	protected ObjectData data;

	public CommonObject(ObjectData data){
		this.data = data;
		setupUI();
	}

	@Override
	public ObjectData getData() {
		return data;
	}

	@Override
	public void setupUI() {
		setLayout(new BorderLayout());
		setBorder(new LineBorder(Color.BLACK));
	}

	@Override
	public void reload() {
		repaint();
	}

}
