package ua.ralleren.blacktower.io;

import java.io.File;

import ua.ralleren.blacktower.BookModel;

/**
 * Entry point pairing a File with a BookModel; it keeps no state between calls.
 */
public class BookKeeper {


	public BookKeeper(){
	}
	
	public BookModel loadFile(File file){
		
		return null;
	}
	
	public void saveFile(File file,BookModel model){
		
	}
}
