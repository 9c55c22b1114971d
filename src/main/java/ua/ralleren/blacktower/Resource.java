package ua.ralleren.blacktower;

/**
 * A file of the book, such as a picture, with its bytes.
 */
public class Resource {

	private String fileName;
	private byte[] data;

	public Resource(String fileName,byte[] data){
		this.fileName = fileName;
		this.data = data;
	}

	public String getFileName(){
		return fileName;
	}

	public byte[] getData(){
		return data;
	}
}
