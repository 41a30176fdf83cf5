/*
 * Drives a search through the emulator on one Dict instance started once for the class: choose a
 * language, type a word, press OK, then land on a word list, a translation or a notice. Because
 * the screen state carries over between tests, search first reopens the language screen itself.
 * Each step waits for the next screen, since a pressed command shows its screen only after a
 * delay.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class DictSearchTest
{
    /**
     * Positions of the languages in the language list.
     */
    static final int ENGLISH = 0;
    static final int DEUTSCH = 1;

    /**
     * Shared by every test here; set once in start.
     */
    static Dict dict;

    @BeforeClass
    public static void start() throws InterruptedException
    {
        dict = Emulator.start();
    }

    /**
     * Chooses the language, types the word into the search box and presses OK.
     */
    static Displayable search(int language, String word, Class expected) throws InterruptedException
    {
        // Reopening the language screen first makes each test independent of the screen the
        // previous one ended on.
        dict.viewDictSelectLanguageForm();
        List languages = (List) Emulator.waitFor(dict, DictSelectLanguageForm.class);
        languages.setSelectedIndex(language, true);
        Emulator.press(dict, "OK");
        DictSearchForm searchForm = (DictSearchForm) Emulator.waitFor(dict, DictSearchForm.class);
        // The word goes straight into the text box, not through key presses.
        searchForm.setString(word);
        Emulator.press(dict, "OK");
        return Emulator.waitFor(dict, expected);
    }

    static DictResultForm translate(List words, int index) throws InterruptedException
    {
        words.setSelectedIndex(index, true);
        Emulator.press(dict, "OK");
        return (DictResultForm) Emulator.waitFor(dict, DictResultForm.class);
    }

    static String items(List list)
    {
        String items = "";
        for (int i = 0; i < list.size(); i++)
        {
            // Joins entries with ", ", so "house, household" compares the whole list and its order
            // in one assertion.
            items += (i > 0 ? ", " : "") + list.getString(i);
        }
        return items;
    }

    @Test
    public void englishSearchListsWordsAndTranslates() throws InterruptedException
    {
        List words = (List) search(ENGLISH, "hou", DictSelectForm.class);
        // Only prefix matches are listed, in file order.
        assertEquals("house, household", items(words));
        // Index 1 picks "household", the second entry.
        DictResultForm result = translate(words, 1);
        assertEquals("household", result.item.getLabel());
        assertEquals("Haushalt", result.item.getText());
        // OK on a result goes back to language selection, not to the word list.
        Emulator.press(dict, "OK");
        Emulator.waitFor(dict, DictSelectLanguageForm.class);
    }

    @Test
    public void deutschTranslatesIntoEnglish() throws InterruptedException
    {
        List words = (List) search(DEUTSCH, "Hau", DictSelectForm.class);
        assertEquals("Haus, Haushalt", items(words));
        DictResultForm result = translate(words, 0);
        assertEquals("Haus", result.item.getLabel());
        assertEquals("house", result.item.getText());
    }

    @Test
    public void twoTranslationsAreCommaSeparated() throws InterruptedException
    {
        List words = (List) search(ENGLISH, "ban", DictSelectForm.class);
        assertEquals("bank", items(words));
        // A word with two translations shows them joined by ", ".
        assertEquals("Bank, Ufer", translate(words, 0).item.getText());
    }

    @Test
    public void shortWordOrNoMatchNotifiesAndReturnsToSearch() throws InterruptedException
    {
        // "ho" is under the three-character minimum, so no lookup happens and a notice appears
        // instead.
        DictNotificationForm notification = (DictNotificationForm) search(ENGLISH, "ho", DictNotificationForm.class);
        assertEquals("please insert min. 3 chars", notification.notificationItem.getText());
        Emulator.press(dict, "OK");
        Emulator.waitFor(dict, DictSearchForm.class);

        // A long enough word with no match gives a different notice; both lead back to the search
        // box.
        notification = (DictNotificationForm) search(ENGLISH, "xyz", DictNotificationForm.class);
        assertEquals("sorry no results were found. Please try again", notification.notificationItem.getText());
        Emulator.press(dict, "OK");
        Emulator.waitFor(dict, DictSearchForm.class);
    }
}
