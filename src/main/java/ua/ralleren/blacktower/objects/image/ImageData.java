/*
 * Holds an image file and an optional crop rectangle; the crop values count only while cropped is
 * true.
 */
package ua.ralleren.blacktower.objects.image;

import ua.ralleren.blacktower.EmbededObject;
import ua.ralleren.blacktower.ObjectData;
import ua.ralleren.util.TextUtils;

/**Image object data realisation. Save image (and cropping settings) data.
 */
public class ImageData extends ObjectData{

	boolean cropped = false;
	ImageFile image;

	int cropX,cropY;
	int cropWidth,cropHeight;

	public ImageData(){}

	public ImageData(ImageFile image){
		this.image = image;
	}

	@Override
	public EmbededObject constructObject() {
		return new ImageObject(this);
	}

	public void crop(int x,int y,int width,int height){
		cropped = true;
		cropX = x;
		cropY = y;
		cropWidth = width;
		cropHeight = height;
	}

	public void uncrop(){
		cropped = false;
	}

	public ImageFile getImageFile(){
		return image;
	}

	/**
	 * Replacing the file drops any crop, and the method returns this so calls can be chained.
	 */
	public ImageData setImageFile(ImageFile image){
		cropped = false;
		this.image = image;
		return this;
	}

	@Override
	public String toXML() {
		// Without a file nothing is written; otherwise only the file name goes into an image
		// element.
		return null==image?"":TextUtils.surroundWith("image",image.getFileName());
	}

}
