/*
 * Empty class with no fields or methods, so it holds no state.
 */
package ua.ralleren.blacktower;

public class ParagraphStyle {
}
