package maaz.canpr.myapplication.model.pojo;

/**
 * Gson builds one per element of Classifieds' "Classified" array; no caller reads its keys yet.
 */
public class ClassifiedItem {
}
