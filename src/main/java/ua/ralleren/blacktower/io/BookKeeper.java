package ua.ralleren.blacktower.io;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ua.ralleren.blacktower.BookModel;
import ua.ralleren.blacktower.objects.demo.XbclDemoHandler;
import ua.ralleren.blacktower.objects.table.XbclTableHandler;

/**
 * Entry point pairing a File with a BookModel; it keeps no state between calls.
 */
public class BookKeeper {


	public BookKeeper(){
	}
	
	/**
	 * Reads an XBCL book with the code and table handlers, as Browser.main does. Returns null
	 * where the file cannot be read or parsed.
	 */
	public BookModel loadFile(File file){
		XbclParser parser = new XbclParser();
		parser.registerTagHandler("code", new XbclDemoHandler());
		parser.registerTagHandler("table", new XbclTableHandler());
		try {
			return parser.parseFile(file.toURI().toURL());
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Writes the book's XBCL in UTF-8.
	 */
	public void saveFile(File file,BookModel model){
		try {
			Files.writeString(file.toPath(), model.getXML(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
