/*
 * Reads a table element into TableData and writes it back through toXML, so the cols and rows
 * attribute names and the row and col child names must match on both sides.
 */
package ua.ralleren.blacktower.objects.table;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import ua.ralleren.blacktower.ObjectData;
import ua.ralleren.blacktower.io.ObjectTagHandler;

public class XbclTableHandler implements ObjectTagHandler {
  public Class getType() {
    return TableData.class;
  }

  /**
   * The attribute names are built from the tag constants as cols and rows. Children not named row,
   * such as whitespace text between rows, are skipped and take no row index.
   */
  public ObjectData parse(Node node) {
    assert (node instanceof Element);
    int w = Integer.parseInt(((Element) node)
        .getAttribute(TableData.COL_TAG + 's'));
    int h = Integer.parseInt(((Element) node)
        .getAttribute(TableData.ROW_TAG + 's'));
    TableData td = new TableData(h, w);
    int rowIndex = 0;
    node = node.getFirstChild();
    do
      if (node.getNodeName().equals(TableData.ROW_TAG))
        addRow(td, rowIndex++, node.getFirstChild());
    while (null != (node = node.getNextSibling()));
    return td;
  }

  /**
   * Columns are numbered by position among the col elements only, so the third col in a row goes
   * to column 2.
   */
  private void addRow(TableData td, int rowIndex, Node node) {
    int colIndex = 0;
    do {
      if (node.getNodeName().equals(TableData.COL_TAG)) {
        // an empty cell has no text child
        Node text = node.getFirstChild();
        td.put(colIndex++, rowIndex, null == text ? "" : text.getTextContent());
      }
    } while (null != (node = node.getNextSibling()));
  }

  public String serialize(ObjectData data) {
    return data.toXML();
  }
}
