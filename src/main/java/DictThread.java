/**
 * Base class for the worker threads of the dictionary.
 * 
 */
public class DictThread extends Thread
{
    /**
     * Receives the results. appRun is true only while DictFactory.run executes.
     */
    Dict midlet;    
    boolean appRun = false;
    boolean appStart = false;    
    int state;
}
