/*
 * Single reusable message screen: Dict calls setNotification to replace the text of its one item
 * before showing it, and OK goes back through DictNotificationController.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class DictNotificationForm extends Form
{
    Dict midlet;
    DictNotificationController listener;
    StringItem notificationItem;
    
    public DictNotificationForm(String title, Dict midlet)
    {
        super(title);
        this.midlet = midlet;
        notificationItem = new StringItem("", "");
        append(notificationItem);
 
        addCommand(new Command("OK", Command.SCREEN, 0));

        // Assign the command listener for the Commands
        listener  = new DictNotificationController(midlet);
        setCommandListener(listener);
    }
    
    public void setNotification(String notification)
    {
        // Overwrites the previous message, since the same form instance serves every notification.
        notificationItem.setText(notification);
    }
}
