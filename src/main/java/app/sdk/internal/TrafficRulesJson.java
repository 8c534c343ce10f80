/*
 * Turns traffic rules into JSON arrays for DNS-file or FQDN routing. Both builders first group the
 * grouped rules by type. Each DNS group becomes one object that points at a combined file, and
 * each FQDN group becomes one object per domain; every group object carries the merged extras of
 * its rules. Each ungrouped rule then adds one object with its type and extras, and a default
 * entry with the given group type always closes the array.
 */
package app.sdk.internal;

import android.content.Context;

import com.anchorfree.sdk.rules.TrafficRule;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrafficRulesJson {
    public static JSONArray toDnsJsonArray(Context context, File dnsDir, String groupType, List<TrafficRule> rules)
            throws JSONException, IOException {
        JSONArray jsonArray = new JSONArray();
        Map<String, List<TrafficRule>> rulesByGroupType = groupRulesByType(rules);


        // Groups come from a HashMap, so their objects appear in no fixed order, while the
        // ungrouped rules that follow keep the list order.
        for (String type : rulesByGroupType.keySet()) {
            List<TrafficRule> rulesByType = rulesByGroupType.get(type);
            if (rulesByType == null) {
                continue;
            }
            List<File> jsons = new LinkedList<>();
            Map<String, Object> groupExtras = new HashMap<>();
            for (TrafficRule rule : rulesByType) {
                File file = rule.getDnsFile(context, dnsDir);
                if (file != null) {
                    jsons.add(file);
                }
                // Extras are merged across the group, and when two rules share a key the later
                // rule's value wins.
                groupExtras.putAll(rule.getExtras());
            }
            // The dns files collected for this type are passed together, so a group yields one
            // file entry however many rules it holds; rules without a dns file add only their
            // extras.
            File file = FileConcatenator.concatFiles("dns", jsons);
            JSONObject groupedRule = new JSONObject();
            groupedRule.put("type", type);
            groupedRule.put("file", file);
            for (String key : groupExtras.keySet()) {
                groupedRule.put(key, groupExtras.get(key));
            }
            jsonArray.put(groupedRule);
        }

        for (TrafficRule rule : rules) {
            if (!rule.isGrouped()) {
                JSONObject json = new JSONObject();
                json.put("type", rule.getType());
                Map<String, Object> extras = rule.getExtras();
                for (String key : extras.keySet()) {
                    json.put(key, extras.get(key));
                }
                jsonArray.put(json);
            }
        }
        // With an empty rule list the array holds only this entry; for example, groupType "bypass"
        // gives [{"default":1,"type":"bypass"}].
        JSONObject defaultObject = new JSONObject();
        defaultObject.put("default", 1);
        defaultObject.put("type", groupType);
        jsonArray.put(defaultObject);
        return jsonArray;
    }

    public static JSONArray toFqdnJsonArray(Context context, String groupType, List<TrafficRule> rules) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        Map<String, List<TrafficRule>> rulesByGroupType = groupRulesByType(rules);
        for (String type : rulesByGroupType.keySet()) {
            List<TrafficRule> rulesByType = rulesByGroupType.get(type);
            if (rulesByType == null) {
                continue;
            }
            List<String> fqdns = new ArrayList<>();
            Map<String, Object> groupExtras = new HashMap<>();
            for (TrafficRule rule : rulesByType) {
                List<String> fqdns_ = rule.getDomains(context);
                if (fqdns_ != null) {
                    fqdns.addAll(fqdns_);
                }
                groupExtras.putAll(rule.getExtras());
            }
            // Example: two rules with domains [a.com] and [b.com, c.com] yield three objects, each
            // with the same type and merged extras.
            for (String fqdn : fqdns) {
                JSONObject groupedRule = new JSONObject();
                groupedRule.put("type", type);
                groupedRule.put("FQDN", fqdn);
                for (String key : groupExtras.keySet()) {
                    groupedRule.put(key, groupExtras.get(key));
                }
                jsonArray.put(groupedRule);
            }
        }

        for (TrafficRule rule : rules) {
            if (!rule.isGrouped()) {
                JSONObject json = new JSONObject();
                json.put("type", rule.getType());
                Map<String, Object> extras = rule.getExtras();
                for (String key : extras.keySet()) {
                    json.put(key, extras.get(key));
                }
                jsonArray.put(json);
            }
        }
        JSONObject defaultObject = new JSONObject();
        defaultObject.put("default", 1);
        defaultObject.put("type", groupType);
        jsonArray.put(defaultObject);
        return jsonArray;
    }

    /**
     * Returns only grouped rules keyed by type, each list in input order. A type gets an entry
     * only when a grouped rule is the one that creates its list, and a list created for an
     * ungrouped rule is never stored.
     */
    public static Map<String, List<TrafficRule>> groupRulesByType(List<TrafficRule> rules) {
        List<TrafficRule> rulesByType;
        Map<String, List<TrafficRule>> rulesByGroupType = new HashMap<>();
        for (TrafficRule rule : rules) {
            String type = rule.getType();
            rulesByType = rulesByGroupType.get(type);
            if (rulesByType == null) {
                rulesByType = new LinkedList<>();
                if (rule.isGrouped()) {
                    rulesByGroupType.put(rule.getType(), rulesByType);
                }
            }
            rulesByType.add(rule);
        }
        return rulesByGroupType;
    }
}
