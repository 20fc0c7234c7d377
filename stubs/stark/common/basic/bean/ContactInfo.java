/*
 * Stand-in for the maker's stark.common.basic.bean.ContactInfo (not served by any registry). The
 * adapters only count the stored entries as a list of it, so it needs no fields.
 */
package stark.common.basic.bean;

public class ContactInfo {
}
