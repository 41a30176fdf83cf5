/*
 * Listener for the start canvas, dispatching on label text: Start opens the language list, Info
 * and Notice open the two text screens, and Exit ends the MIDlet. The checks are independent, so a
 * label that matches none of them does nothing.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class DictStartController implements CommandListener
{
    Dict midlet;
    
    public DictStartController(Dict dict)
    {
        midlet = dict;        
    }
    
    public void commandAction(Command c, Displayable d)
    {
        if (c.getLabel().equals("Exit"))
        {
            midlet.destroyApp(true);
        }        
        
        if (c.getLabel().equals("Info"))
        {
            midlet.viewDictInfoForm();
        }
        
        if (c.getLabel().equals("Start"))
        {
            midlet.viewDictSelectLanguageForm();
        }
        
        if (c.getLabel().equals("Notice"))
        {
            midlet.viewDictHintForm();
        }
    }
}
