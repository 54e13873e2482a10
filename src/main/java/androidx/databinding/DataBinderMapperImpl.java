// Generated-style class of the app (the binding compiler writes it per app; this build has no
// binding compiler). DataBindingUtil creates it and asks it for every binding; it hands on to the
// app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvatec.ace3.DataBinderMapperImpl());
  }
}
