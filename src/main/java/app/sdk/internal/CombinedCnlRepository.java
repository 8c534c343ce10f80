/*
 * Merges the configs that several repositories return for one carrier into one list, kept in the
 * order of the repositories.
 */
package app.sdk.internal;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class CombinedCnlRepository implements CnlRepository {
    public static final Logger LOG = new Logger("CombinedCnlRepository");
    public final List<CnlRepository> repositories;

    public CombinedCnlRepository(List<CnlRepository> repositories) {
        this.repositories = repositories;
    }

    @Override
    public List<CnlConfig> load(String carrierId) {
        List<CnlConfig> out = new ArrayList<>();
        for (CnlRepository repo : this.repositories) {
            try {
                out.addAll(repo.load(carrierId));
            } catch (Throwable e) {
                LOG.warn(e);
            }
        }
        return out;
    }
}
