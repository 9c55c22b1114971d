package ua.ralleren.blacktower.io;

/**Base interface for format handlers for <i>reader</i> and <i>packer</i>.
 * <p>It is empty.
 */
public interface FormatHandler {


}
