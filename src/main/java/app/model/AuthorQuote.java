package app.model;

/**
 * One entry of author.json: the author's name as title and the quote.
 */
public class AuthorQuote {
    public String title;
    public String quote;
}
