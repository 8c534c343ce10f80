/*
 * Named report base; each subclass supplies its own Bundle form.
 */
package vpn.report;

import android.os.Bundle;

public abstract class ReportBase {

    public String name;

    public ReportBase(String name){
        this.name = name;
    }

    public abstract Bundle toBundle();

}
