/*
 * Default label text and an opaque ARGB colour, both held in mutable public fields.
 */
package app.span;

public final class SpanStyle {

    public String text = "不同意并退出App";

    public int color = 0xFFFF8800;
}
