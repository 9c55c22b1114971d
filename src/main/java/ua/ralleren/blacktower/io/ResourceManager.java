package ua.ralleren.blacktower.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import ua.ralleren.blacktower.Resource;

/**
 * Finds the files of a book by their names relative to the book's own URL.
 */
public class ResourceManager {

	private URL base;

	public ResourceManager(URL base){
		this.base = base;
	}

	/**
	 * Returns null where the file cannot be read.
	 */
	public Resource getResource(String name){
		try(InputStream stream = new URL(base,name).openStream()){
			return new Resource(name,stream.readAllBytes());
		} catch (IOException e) {
			return null;
		}
	}
}
