/*
 * Plain mutable fields; findWord fills only id, englishWord and isFav.
 */
package app.models;

/** One eng_table row as the word lists and the meaning screen use it. */
public class DictionaryEntry {
    public int id;
    public String englishWord;
    public int isFav;
    public int isHistory;
    public int isAdded;
}
