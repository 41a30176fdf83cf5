/*
 * Listener for the result list: Exit ends the MIDlet, and OK looks up the highlighted row's
 * DictElement and passes it to translateSelection.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class DictSelectController implements CommandListener
{
    Dict midlet;
    
    public DictSelectController(Dict dict)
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
            // Is null when no element in the list's vector has the highlighted text.
            DictElement currentElement = ((DictSelectForm)d).getSelectedElement();
            midlet.translateSelection(currentElement);
        }
    }
}
