/*
 * Listener for the info screen: its OK command returns to the start canvas, and any other command
 * is ignored.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class DictInfoController implements CommandListener
{
    Dict midlet;
    
    public DictInfoController(Dict dict)
    {
        midlet = dict;        
    }
    
    public void commandAction(Command c, Displayable d)
    {
        // Matched by label text, so this must stay equal to the label set in DictInfoForm.
        if (c.getLabel().equals("OK"))
        {
            midlet.viewDictStartForm();
        }        
    }
}
