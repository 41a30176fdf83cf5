/*
 * Checks DictFile against in-memory databases built by entries, where each record is the word,
 * three NUL bytes, one byte holding the record's position and a colon, so offsets can be counted
 * by hand.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Vector;

import org.junit.Test;

public class DictFileTest
{
    static byte[] entries(String[] words)
    {
        StringBuffer db = new StringBuffer();
        for (int i = 0; i < words.length; i++)
        {
            db.append(words[i]).append("\0\0\0").append((char) i).append(':');
        }
        // The index is cast to char and encoded with the default charset, so this holds one byte
        // per index only for small indexes.
        return db.toString().getBytes();
    }

    @Test
    public void prefixMatchStopsAtFirstEntryThatNoLongerMatches()
    {
        // "hose" breaks the run of "hou" words, so "houses" after it must not be found.
        byte[] db = entries(new String[] { "house", "household", "hose", "houses" });
        Vector words = new DictFile().getWords(new ByteArrayInputStream(db), 0, "hou", 0, 40);
        assertEquals(2, words.size());
        assertEquals("household", ((DictElement) words.elementAt(1)).word);
        // The ref byte written for household is its index, 1.
        assertEquals(1, ((DictElement) words.elementAt(1)).refs[0]);
    }

    @Test
    public void translationOfFiftyOrMoreBytesIsReadToItsEnd()
    {
        String translation = "Haushaltsgeraeteversicherung, Haushaltswarenfachgeschaeft";
        byte[] db = entries(new String[] { "Haus", translation });
        // Offset 9 is the start of the second record: "Haus" (4) plus three NULs, the index byte
        // and the colon; the 57-character translation must come back whole.
        assertEquals(translation, new DictFile().getTranslation(new ByteArrayInputStream(db), 9));
    }

    @Test
    public void indexPastTheEndOfAShortIndexIsMinusOne() throws IOException
    {
        assertEquals(-1, new DictFile().getIndexOf(new ByteArrayInputStream(new byte[30]), "ab"));
    }
}
