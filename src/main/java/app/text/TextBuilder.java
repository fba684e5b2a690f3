package app.text;

/**
 * Joins text pieces: begin(text).append(..).toString().
 */
public final class TextBuilder {
    public final StringBuilder text;

    public TextBuilder(String start) {
        text = new StringBuilder(start);
    }

    public static TextBuilder begin(String start) {
        return new TextBuilder(start);
    }

    public TextBuilder append(String piece) {
        text.append(piece);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
