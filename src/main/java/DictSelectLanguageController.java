/*
 * Listener for the language list: OK passes the highlighted row's text to viewDictSearchForm,
 * where it becomes the base name of the .idx and .db files; Exit ends the MIDlet.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class DictSelectLanguageController implements CommandListener
{
    Dict midlet;
    
    public DictSelectLanguageController(Dict dict)
    {
        midlet = dict;        
    }
    
    public void commandAction(Command c, Displayable d)
    {
        if (c.getLabel().equals("OK"))
        {
            String selectedLanguage = ((DictSelectLanguageForm)d).getSelectedLanguage();
            midlet.viewDictSearchForm(selectedLanguage);
        }        
        
        if (c.getLabel().equals("Exit"))
        {
            midlet.destroyApp(true);
        }        
    }
}
