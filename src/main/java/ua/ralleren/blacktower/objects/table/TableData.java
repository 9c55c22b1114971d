/*
 * Holds a table as sparse rows of strings under a declared height and width, and writes it as a
 * table element with cols and rows attributes holding row and col elements. Cells are stored with
 * put and read with get, both taking the column first and the row second. toXML walks the declared
 * size through get, so cells that were never stored come out empty.
 */
package ua.ralleren.blacktower.objects.table;

import ua.ralleren.blacktower.EmbededObject;
import ua.ralleren.blacktower.ObjectData;
import ua.ralleren.util.ExpandableArray;
import ua.ralleren.util.TextUtils;

public class TableData extends ObjectData {

  protected int                    height;
  protected int                    width;
  protected ExpandableArray<ExpandableArray<String>>  data;

  public static final String ROW_TAG = "row";
  public static final String COL_TAG = "col";
  
  public TableData(int aHeight, int aWidth) {
    height = aHeight;
    width = aWidth;
    data = new ExpandableArray<ExpandableArray<String>>(aHeight);
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public void setHeight(int h) {
    height = h;
  }

  public void setWidth(int w) {
    width = w;
  }

  /**
   * x is the column and y the row; the first write to a row creates that row, with width passed to
   * it.
   */
  public void put(int x, int y, String value) {
    ExpandableArray<String> row = data.get(y);
    if (null == row)
      data.put(y, row = new ExpandableArray<String>(width));
    row.put(x, value);
  }

  /**
   * Returns an empty string when either the row or the cell is missing or null, so callers never
   * receive null.
   */
  public String get(int x, int y) {
    
    if (null != data.get(y) && null != data.get(y).get(x) )
      return data.get(y).get(x);
   
    return "";
  }

  /**
   * Writes exactly height rows of width cells from the declared size, not from what was stored,
   * and escapes every value; a 2 by 3 table gives two row elements of three col elements each.
   */
  public String toXML() {
    StringBuffer buf = new StringBuffer();
    buf.append("<table cols='").append(width).append("' rows='").append(
        height).append("'>\n");
    int r, c;
    for (r = 0; r < height; r++) {
      buf.append("<row>");
      for (c = 0; c < width; c++)
        buf.append("<col>").append(TextUtils.escape(get(c, r))).append("</col>");
      buf.append("</row>\n");

    }

    buf.append("</table>");
    return buf.toString();

  }

  public String toString() {
    return "ЙА ТАБЛИЧКО!!!!11";
  }

  public EmbededObject constructObject() {
    return new TableObject(this);
  }
}
