/*
 * Adapter over a stream source that can hand out the raw stream or convert it into a primitive.
 * Conversion reads the source's contents into a descendingKeySet.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public class ByteStreamParser
	implements getConversion
{
	private insertElementAt source;

	ByteStreamParser(insertElementAt source)
	{
		this.source = source;
	}

	@Override
	public InputStream valueOf()
	{
		return this.source;
	}

	@Override
	public Asn1Primitive IconCompatParcelizer()
	{
		try
		{
			return this.values();
		}
		catch (IOException e)
		{
			// The non-throwing accessor rethrows the IOException unchecked and keeps its message
			// and cause.
			throw new getArgumentClass("IOException converting stream to byte array: " + e.getMessage(), e);
		}
	}

	@Override
	public Asn1Primitive values()
		throws IOException
	{
		return new descendingKeySet(this.source.create());
	}

}
