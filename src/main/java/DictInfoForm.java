/*
 * Static about screen with one text item filled from the info field and a single OK command,
 * handled by DictInfoController, which returns to the start canvas.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class DictInfoForm extends Form
{
    Dict midlet;
    DictInfoController listener;    
    StringItem infoItem;
    
    public DictInfoForm(String title, Dict midlet)
    {
        super(title);
        this.midlet = midlet;
        // info is assigned by its field initializer before this constructor body runs, so it is
        // already filled even though it is declared further down.
        infoItem = new StringItem("", info);
        append(infoItem);

        // Commands to exit and capture naviagation
        addCommand(new Command("OK", Command.SCREEN, 0));
        
        // Assign the command listener for the Commands
        listener  = new DictInfoController(midlet);
        setCommandListener(listener);
    }
    
    String info = 
        "Dict V1.0 is a freeware dictionary for J2ME Mobile Devices. " +
        "This Version is optimized for Siemens SL45i. " +            
        "Now enjoy using this Tool. " +
        "Copyright by dict-soft.example " +
        "John Doe E-mail:j.doe@dict-soft.example Tel.:+000000000000";        
}
