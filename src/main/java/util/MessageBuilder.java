/*
 * Plain string concatenation; a null value appears as "null".
 */
package util;

/** Builds the mapper's error messages. */
public final class MessageBuilder {
  private MessageBuilder() {
  }

  public static String concat(String text, Object value) {
    return text + value;
  }
}
