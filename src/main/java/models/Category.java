package models;

/**
 * One home category: its title and its number in the list.
 */
public class Category {
    public final String title;
    public final int number;

    public Category(String title, int number) {
        this.title = title;
        this.number = number;
    }
}
