/*
 * A MyBatis type handler for String-to-VARCHAR columns that encrypts every non-null parameter with
 * CryptKeyHelper on the way in and decrypts every non-null column value on the way out. Writes and
 * reads go through the same helper, so a mapped field holds plaintext in Java and ciphertext in
 * the database. Equality queries therefore work as long as the search value is encrypted the same
 * way.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.handler;

import com.zenvitra.nirvana.user.rnr.mg.constants.CryptKeyHelper;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedJdbcTypes;
import org.apache.ibatis.type.MappedTypes;

/**
 * 敏感字段加密存储：写入时加密、读出时解密，与 CryptKeyHelper 的密文一致，所以按密文的等值查询能查到。
 */
@MappedTypes(String.class)
@MappedJdbcTypes(JdbcType.VARCHAR)
public class EncryptDataTypeHandler extends BaseTypeHandler<String> {

    /**
     * BaseTypeHandler routes null parameters to setNull, so this method only receives non-null
     * strings to encrypt.
     */
    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, String parameter, JdbcType jdbcType) throws SQLException {
        ps.setString(i, CryptKeyHelper.encrypt(parameter));
    }

    /**
     * The three read overloads differ only in where the column comes from. They all go through
     * decrypt below, so their null handling is the same.
     */
    @Override
    public String getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return decrypt(rs.getString(columnName));
    }

    @Override
    public String getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return decrypt(rs.getString(columnIndex));
    }

    @Override
    public String getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return decrypt(cs.getString(columnIndex));
    }

    /**
     * SQL NULL comes back as Java null without reaching CryptKeyHelper. Any other value, empty
     * string included, is passed to decrypt as it is.
     */
    private String decrypt(String value) {
        return value == null ? null : CryptKeyHelper.decrypt(value);
    }
}
