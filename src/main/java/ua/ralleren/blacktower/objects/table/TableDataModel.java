package ua.ralleren.blacktower.objects.table;

import javax.swing.table.AbstractTableModel;

/**
 * Shows a TableData in a JTable: one table row per data row y, one column per data column x.
 */
public class TableDataModel extends AbstractTableModel {

  protected TableData data;

  public TableDataModel(TableData data) {
    this.data = data;
  }

  public int getRowCount() {
    return data.getHeight();
  }

  public int getColumnCount() {
    return data.getWidth();
  }

  public Object getValueAt(int row, int column) {
    return data.get(column, row);
  }
}
