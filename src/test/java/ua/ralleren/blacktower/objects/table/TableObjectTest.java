/*
 * Parses XBCL tables into TableData and checks the cells both in a JTable shown by the constructed
 * panel and after serializing and parsing again. TableData.get takes the column first and the row
 * second.
 */
package ua.ralleren.blacktower.objects.table;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.swing.JTable;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import ua.ralleren.util.SwingFinder;

public class TableObjectTest {

  static Node element(String xml) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(xml))).getDocumentElement();
  }

  @Test
  public void parsedCellsReachTheTable() throws Exception {
    // The newlines between rows must be ignored, and the empty col must read as an empty string.
    TableData data = (TableData) new XbclTableHandler().parse(element(
        "<table cols='2' rows='2'>\n<row><col>a</col><col/></row>\n<row><col>c</col><col>d</col></row></table>"));
    JTable table = SwingFinder.find(data.constructObject(), JTable.class);
    assertEquals(2, table.getRowCount());
    assertEquals(2, table.getColumnCount());
    assertEquals("a", table.getValueAt(0, 0));
    // JTable (0,1) is row 0, column 1. The model maps it to data.get(1,0), which is the empty col.
    assertEquals("", table.getValueAt(0, 1));
    assertEquals("c", table.getValueAt(1, 0));
    assertEquals("d", table.getValueAt(1, 1));
  }

  @Test
  public void serializedTableParsesBackToTheSameCells() throws Exception {
    XbclTableHandler handler = new XbclTableHandler();
    TableData data = (TableData) handler.parse(element(
        "<table cols='2' rows='2'><row><col>a</col><col>b</col></row><row><col/><col>d</col></row></table>"));
    // serialize must write XML that the same handler parses back with identical cells.
    TableData copy = (TableData) handler.parse(element(handler.serialize(data)));
    assertEquals(2, copy.getWidth());
    assertEquals(2, copy.getHeight());
    assertEquals("a", copy.get(0, 0));
    // get(1,0) is column 1 of row 0, so "b". get(0,1) is the empty first cell of row 1.
    assertEquals("b", copy.get(1, 0));
    assertEquals("", copy.get(0, 1));
    assertEquals("d", copy.get(1, 1));
  }
}
