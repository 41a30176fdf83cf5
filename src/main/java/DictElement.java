/**
 * Class DictElement contains a word and its refs into the dictionary.
 * It is needed to handle the search results.
 * 
 */
public class DictElement
{
    String word;
    /**
     * refs is null for error entries. Otherwise unused slots hold -1.
     */
    int[] refs;
    
    public DictElement(String word, int[] refs)
    {
        this.word = word;
        this.refs = refs;
    }
}
