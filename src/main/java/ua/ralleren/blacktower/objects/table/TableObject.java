/*
 * Shows a TableData in a Swing JTable with single-row selection, placing the header north and the
 * grid in the center of the inherited layout.
 */
package ua.ralleren.blacktower.objects.table;

import java.awt.BorderLayout;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import ua.ralleren.blacktower.ObjectData;
import ua.ralleren.blacktower.objects.CommonObject;

public class TableObject extends CommonObject {

  protected TableDataModel model;

  public TableObject(ObjectData data) {
    super(data);
  }

  public void setupUI() {
    super.setupUI();

    JTable tbl = new JTable(model = new TableDataModel((TableData) data));
    tbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    tbl.setDefaultEditor(String.class, null);
    add(BorderLayout.NORTH, tbl.getTableHeader());
    add(BorderLayout.CENTER, tbl);
  }

  /**
   * The model only exists after setupUI has run; firing a structure change makes the table re-read
   * its columns before the inherited reload.
   */
  public void reload() {
    model.fireTableStructureChanged();
    super.reload();
  }
}
