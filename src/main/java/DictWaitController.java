/*
 * Handles commands on the wait screen: the Exit command destroys the midlet, and any other command
 * is ignored.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class DictWaitController implements CommandListener
{
  Dict midlet;
  
  public DictWaitController(Dict midlet){
    this.midlet=midlet;
  }
  public void commandAction(Command cmd, Displayable d) 
  {
    if(cmd.getLabel().equals("Exit")){
      midlet.destroyApp(true);
    }
  }

}
