/*
 * Listener for the search box: OK starts a search through Dict.fetchWords, or shows a notice when
 * the input is too short.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class DictSearchController implements CommandListener
{
    Dict midlet;
    
    public DictSearchController(Dict dict)
    {
        midlet = dict;        
    }
    
    public void commandAction(Command c, Displayable d)
    {
        if (c.getLabel().equals("OK"))
        {
            // Fewer than three characters, including an empty box, only bring up a notice whose OK
            // returns here; getIndexOf needs at least two.
            if (((DictSearchForm)d).getString().length() > 2)
            {
                String searchWord = ((DictSearchForm)d).getString();
                midlet.fetchWords(searchWord);
            }
            else
            {
                midlet.viewDictNotificationForm("please insert min. 3 chars");
            }
        }        
    }
}
