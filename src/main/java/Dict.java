/*
 * Central MIDlet that owns every screen and routes navigation between them. startApp builds all
 * forms and shows the start canvas, the controllers call the view methods here, and searches and
 * translations are handed as worker objects to the wait screen. The language chosen on the
 * language list is kept in a field and goes into a fresh DictFactory for each search, whose
 * results come back through viewDictSelectForm. lastForm records the screen last shown through a
 * view method, and viewLastForm uses it to leave the shared notification screen, which itself
 * never updates it.
 */
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Dict extends MIDlet
{
    public String appName = "M-Dict V1.1";
    
    // states
    private final int DICT_SEARCH = 1;
    private final int DICT_RESULT = 2;
    private final int DICT_SELECTLANG = 3;
    private final int DICT_START = 4;
    private final int DICT_INFO = 5;
    private final int DICT_SELECT = 6;
    private final int DICT_HINT = 7;
    
    // forms
    private DictStartForm           dictStartForm;
    private DictInfoForm            dictInfoForm;
    private DictHintForm            dictHintForm;
    private DictSelectLanguageForm  dictSelectLanguageForm;
    private DictSearchForm          dictSearchForm;
    private DictSelectForm          dictSelectForm;
    private DictWaitForm            dictWaitForm;
    private DictNotificationForm    dictNotificationForm;
    private DictResultForm          dictResultForm;
    
    // list
    private Vector wordList;
    
    // thread
    private DictFactory dictFactory;
    
    // help
    private int lastForm;
    /**
     * Set only by viewDictSearchForm(String) and read by fetchWords to name the .idx and .db
     * files.
     */
    private String language;
    
    protected void destroyApp(boolean unconditional)
    {
        // Controllers call destroyApp(true) directly to exit; notifyDestroyed tells the platform
        // the MIDlet has finished.
        this.notifyDestroyed();
    }
    
    protected void pauseApp() { } 

    
    protected void startApp()
    {
        // Initial worker holding a default language; fetchWords replaces it on every search, and
        // translateSelection reads the language of whichever instance is current.
        dictFactory = new DictFactory("Englisch", this);
        
        dictStartForm = new DictStartForm(this);
        dictInfoForm  = new DictInfoForm(appName, this);
        dictHintForm  = new DictHintForm(appName, this);
        dictSelectLanguageForm = new DictSelectLanguageForm(appName, this);
        dictSearchForm = new DictSearchForm(appName, this);
        dictSelectForm = new DictSelectForm(appName, this);
        dictNotificationForm = new DictNotificationForm(appName, this);
        dictResultForm = new DictResultForm(appName, this);
        dictWaitForm = new DictWaitForm(this);
        
        viewDictStartForm();
    }
    
    public void viewDictStartForm()
    {
        lastForm = DICT_START;
        Display.getDisplay(this).setCurrent(dictStartForm);
    }
    
    public void viewDictHintForm()
    {
        lastForm = DICT_HINT;
        Display.getDisplay(this).setCurrent(dictHintForm);
    }
    
    public void viewDictInfoForm()
    {
        lastForm = DICT_INFO;
        Display.getDisplay(this).setCurrent(dictInfoForm);
    }
    
    public void viewDictSelectLanguageForm()
    {
        lastForm = DICT_SELECTLANG;
        Display.getDisplay(this).setCurrent(dictSelectLanguageForm);
    }
    
    public void viewDictSearchForm()
    {
        lastForm = DICT_SEARCH;
        Display.getDisplay(this).setCurrent(dictSearchForm);
    }    
    
    /**
     * Entry point from the language list: the choice is stored both here and in the current
     * factory before the search box is shown.
     */
    public void viewDictSearchForm(String language)
    {
        lastForm = DICT_SEARCH;
        this.language = language; 
        dictFactory.setLanguage(language);
        Display.getDisplay(this).setCurrent(dictSearchForm);
    }
    
    public void viewDictSelectForm(Vector vector)
    {
        // With no results the notification leaves lastForm at DICT_SEARCH, so its OK returns to
        // the search box.
        if (vector.size() < 1)
        {
            viewDictNotificationForm("sorry no results were found. Please try again");
        }
        else
        {
            lastForm = DICT_SELECT;
            dictSelectForm = new DictSelectForm(appName, this);
            dictSelectForm.insert(vector);
            Display.getDisplay(this).setCurrent(dictSelectForm);
        }
    }    
    
    public void translateSelection(DictElement currentElement)
    {
        // The translation worker gets the language of the factory that produced the list, together
        // with the chosen element and its refs, and is handed to the wait screen before that
        // screen is shown.
        DictTranslation dictTranslation = new DictTranslation(dictFactory.language, currentElement, this);
        dictWaitForm.setThread(dictTranslation);
        
        Display.getDisplay(this).setCurrent(dictWaitForm);
    }
    
    public void viewDictResultForm(String selectedWord, String translation)
    {
        lastForm = DICT_RESULT;
        dictResultForm = new DictResultForm(appName, this);
        dictResultForm.setText(selectedWord);
        dictResultForm.setTranslation(translation);
        Display.getDisplay(this).setCurrent(dictResultForm);        
    }
    
    public void viewDictNotificationForm(String text)
    {        
        // Does not change lastForm, so viewLastForm later returns to the screen shown before the
        // message.
        dictNotificationForm.setNotification(text);
        Display.getDisplay(this).setCurrent(dictNotificationForm);
    }
    
    public void viewLastForm()
    {
        // For any other lastForm value nothing happens and the notification stays visible.
        switch (lastForm)
        {
        case DICT_SEARCH:
            Display.getDisplay(this).setCurrent(dictSearchForm);
            break;
        case DICT_SELECT:
            Display.getDisplay(this).setCurrent(dictSelectForm);
            break;
        }        
    }    
    
    public void fetchWords(String searchWord)
    {
        // A new factory for each search, built from the language chosen on the language list;
        // setLanguage repeats what the constructor already stored.
        dictFactory = new DictFactory(language, this);
        dictFactory.setLanguage(language);
        dictFactory.setSearchWord(searchWord);
        dictWaitForm.setThread(dictFactory);
        
        Display.getDisplay(this).setCurrent(dictWaitForm);
    }
}
