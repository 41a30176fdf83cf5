/*
 * Listener for the translation screen: Exit ends the MIDlet and OK returns to the language list
 * for a new lookup; labels are compared by text, matching those set in DictResultForm.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class DictResultController implements CommandListener
{
    Dict midlet;
    
    public DictResultController(Dict dict)
    {
        midlet = dict;        
    }
    
    public void commandAction(Command c, Displayable d)
    {
        if (c.getLabel().equals("Exit"))
        {
            midlet.destroyApp(true);
        }        
        
        if (c.getLabel().equals("OK"))
        {
            midlet.viewDictSelectLanguageForm();
        }      
    }
}
