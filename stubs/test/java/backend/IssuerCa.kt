package backend

/**
 * The stand-in issuer: a fixed P-256 certificate authority with its key, so that the app's asset
 * intermediate_certificate.pem (the same certificate) checks the device certificates that the
 * backend stand-in signs, and so tests can sign certificates of their own under it.
 * Made for the stand-in with openssl (prime256v1, CA:TRUE, pathlen 0, 20 years); not a real issuer.
 */
object IssuerCa {
    const val PEM = """
-----BEGIN CERTIFICATE-----
MIIBqzCCAVGgAwIBAgITelSHIltVL3FstFe6ff52IebvwzAKBggqhkjOPQQDAjAi
MSAwHgYDVQQDDBdCYWNrZW5kIHN0YW5kLWluIGlzc3VlcjAeFw0yNjEyMTYxOTU2
NTFaFw00NjEyMTExOTU2NTFaMCIxIDAeBgNVBAMMF0JhY2tlbmQgc3RhbmQtaW4g
aXNzdWVyMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAED+BQ/tk3btmu/+zyoLRu
vQFZNO4vrlH9T+wI4Sq40WQdBOT6oefMYy3iRFCqRx/ZcvBJM9kBLpJV8Uo5uEdH
NKNmMGQwHQYDVR0OBBYEFBy2NgVk+WWgImyskl4RLbQXRRZWMB8GA1UdIwQYMBaA
FBy2NgVk+WWgImyskl4RLbQXRRZWMBIGA1UdEwEB/wQIMAYBAf8CAQAwDgYDVR0P
AQH/BAQDAgEGMAoGCCqGSM49BAMCA0gAMEUCIQD7jJLDbXJ9lSoYBT5ClN8+/39Y
cAEHvBaFWQlXMmlF/wIgHteeDDh7Qp5j9YOAtkDqGAqcBtugTPrsYCCsxmrm4gw=
-----END CERTIFICATE-----
-----BEGIN PRIVATE KEY-----
MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgu/1j1WN4gBy/QDuG
pz8FW1jSVL7SH0zWZrsnz9DxzlKhRANCAAQP4FD+2Tdu2a7/7PKgtG69AVk07i+u
Uf1P7AjhKrjRZB0E5Pqh58xjLeJEUKpHH9ly8Ekz2QEuklXxSjm4R0c0
-----END PRIVATE KEY-----
"""
}
